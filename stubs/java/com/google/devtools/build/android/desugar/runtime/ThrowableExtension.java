// Stand-in for the desugar tool's runtime (a build tool's library, not served): the calls its rewriting left in the code.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
