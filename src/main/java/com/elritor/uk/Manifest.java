/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time constant.
 */
package com.elritor.uk;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.elritor.uk.permission.C2D_MESSAGE";
  }
}
