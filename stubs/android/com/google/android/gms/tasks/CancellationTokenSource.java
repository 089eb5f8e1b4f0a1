// Stand-in for Play services' com.google.android.gms.tasks.CancellationTokenSource; stand-in tasks finish at once, so nothing is left to cancel.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    public void cancel() {
    }
}
