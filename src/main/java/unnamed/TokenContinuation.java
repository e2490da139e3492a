/*
 * Acts as a Task continuation whose result depends on kind, as a component factory, and as a
 * holder of static helpers that build a message and throw. For kind 0, then ignores the task and
 * yields -1. Any other kind unwraps a Bundle response into a registration string or an
 * IOException. The throw helpers join their arguments with no separator and never return normally.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.IOException;
import java.util.NoSuchElementException;

public final class TokenContinuation implements Continuation, ComponentCreator {
   public final int kind;

   public TokenContinuation(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * The first argument is not stored; only kind matters.
    */
   public TokenContinuation(Object ignored, int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public Object getInstallationId(Components installations) {
      return FirebaseInstallationsRegistrar.a(installations);
   }

   @Override
   public Object then(Task task) {
      Object printStackTrace;

      switch(this.kind) {
         case 0:
            printStackTrace = -1;
            break;
         default:
            // getResult(IOException.class) rethrows the task's failure directly when that failure
            // is an IOException.
            Bundle result = (Bundle)task.getResult(IOException.class);
            if (result != null) {
               // Lookup order: registration_id wins, then unregistered, and error decides the
               // outcome only when both are absent.
               String registrationId = result.getString("registration_id");
               if (registrationId != null) {
                  printStackTrace = registrationId;
               } else {
                  registrationId = result.getString("unregistered");
                  if (registrationId != null) {
                     printStackTrace = registrationId;
                  } else {
                     String error = result.getString("error");
                     // The RST error is reported as INSTANCE_ID_RESET, and any other non-null
                     // error becomes the IOException message. A bundle with none of the three keys
                     // is logged with a fresh Throwable for its stack trace and reported as
                     // SERVICE_NOT_AVAILABLE.
                     if ("RST".equals(error)) {
                        throwIoException("INSTANCE_ID_RESET");
                        // throwIoException never returns; the null assignments only satisfy
                        // definite assignment for the shared return.
                        printStackTrace = null;
                     } else if (error != null) {
                        throwIoException(error);
                        printStackTrace = null;
                     } else {
                        Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                        throwIoException("SERVICE_NOT_AVAILABLE");
                        printStackTrace = null;
                     }
                  }
               }
            } else {
               // A null bundle is reported as SERVICE_NOT_AVAILABLE without logging.
               throwIoException("SERVICE_NOT_AVAILABLE");
               printStackTrace = null;
            }
      }

    return printStackTrace;
   }

public static void throwAbort() {
    throw new AbortException();
}

public static void throwIllegalStateWithIndex(final int n, final String s) {
    // The message is s followed by n; for example, s of "bad index " and n of 5 give "bad index
    // 5".
    String message = new StringBuilder(s).append(n).toString();
    throw new IllegalStateException(String.valueOf(message));
}

public static void throwIndexOutOfBounds(final int n, final StringBuilder builder) {
    // Appends to the caller's builder, so that builder is left holding the full message.
    builder.append(n);
    String message = builder.toString();
    throw new IndexOutOfBoundsException(String.valueOf(message));
}

public static void throwFragmentMismatch(final Object o, final Object o2) {
    // The message is "Fragment " followed by both objects, with no separator between them.
    final StringBuilder append = new StringBuilder("Fragment ").append(o);
    append.append(o2);
    throw new FragmentCallException(String.valueOf(append));
}

public static void throwIllegalStateWithTwo(final Object o, final Object o2, final String s) {
    throw new IllegalStateException(new StringBuilder(s).append(o).append(o2).toString());
}

public static void throwIllegalStateWithOne(final Object o, final String s) {
    throw new IllegalStateException(new StringBuilder(s).append(o).toString());
}

public static void throwRuntime(final String s) {
    throw new RuntimeException(s);
}

public static void throwIllegalArgumentWithFive(final String s, final Object o, final Object o2, final Object o3, final Object o4, final Object o5) {
    String message = new StringBuilder(s).append(o).append(o2).append(o3).append(o4).append(o5).toString();
    throw new IllegalArgumentException(String.valueOf(message));
}

public static void throwNoSuchElement() {
    throw new NoSuchElementException();
}

public static void throwIllegalStateDetail(final Object o, final Object o2, final String s) {
    String message = new StringBuilder(s).append(o).append(o2).toString();
    throw new IllegalStateException(String.valueOf(message));
}

public static void throwIllegalStateDetailOne(final Object o, final String s) {
    String message = new StringBuilder(s).append(o).toString();
    throw new IllegalStateException(String.valueOf(message));
}

// Throws the checked IOException without declaring it.
public static void throwIoException(final String s) {
    try {
        // Throwing inside try and passing the catch to rethrow lets a checked IOException escape a
        // method with no throws clause.
        throw new IOException(s);
    } catch (Throwable thrown) {
        throw rethrow(thrown);
    }
}

public static void throwUnsupported() {
    throw new UnsupportedOperationException();
}

public static void throwIllegalArgumentDetail(final Object o, final String s) {
    String message = new StringBuilder(s).append(o).toString();
    throw new IllegalArgumentException(String.valueOf(message));
}

public static void throwNullPointer(final String s) {
    throw new NullPointerException(s);
}

public static void throwIllegalArgumentSuffix(final Object o, final String s) {
    throw new IllegalArgumentException(new StringBuilder(s).append(o).toString());
}

public static void throwAssertion(final Object o, final String s) {
    throw new AssertionError(new StringBuilder(s).append(o).toString());
}

/**
 * The cast is erased at runtime, so whatever was caught propagates unchanged.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
}

}
