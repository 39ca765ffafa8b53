/*
 * Exposes the app's custom permission name as a string constant for code.
 */
package com.mibelix.filelinkedcodes;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.mibelix.filelinkedcodes.permission.C2D_MESSAGE";
    }
}
