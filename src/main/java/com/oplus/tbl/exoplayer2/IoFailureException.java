/*
 * IOException subtype whose four constructors pass their message and cause straight to
 * IOException.
 */
package com.oplus.tbl.exoplayer2;

import java.io.IOException;

/**
 * An IO error.
 */
public class IoFailureException extends IOException {

  public IoFailureException() {
    super();
  }

  public IoFailureException(String message) {
    super(message);
  }

  public IoFailureException(String message, Throwable cause) {
    super(message, cause);
  }

  public IoFailureException(Throwable cause) {
    super(cause);
  }
}
