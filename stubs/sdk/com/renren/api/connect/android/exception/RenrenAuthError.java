// Stand-in for the Renren Connect SDK's sign-in error (a sign-in service).
package com.renren.api.connect.android.exception;

public class RenrenAuthError extends RuntimeException {
}
