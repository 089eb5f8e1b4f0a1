// Stand-in for Play services' com.google.android.gms.common.api.ApiException; the local sign-in never fails, so nothing throws it.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
}
