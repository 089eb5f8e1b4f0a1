package app.delegates;

import app.reflect.Declaration;

/**
 * Reads the value that the given declaration describes from obj.
 */
public interface ValueGetter {
    Object getValue(Object obj, Declaration declaration);
}
