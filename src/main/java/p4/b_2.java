package p4;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/** The PDF viewer's load listener under its short name: a once the document is loaded, whatever its page count. */
public interface b_2 extends OnLoadCompleteListener {
    void a();

    @Override
    default void loadComplete(int nbPages) {
        a();
    }
}
