/*
 * Resolves by reflection, once when the class loads, Throwable's public addSuppressed method that
 * takes one Throwable, and keeps it in a static field. Callers must check the field for null
 * before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethods {
   public static final Method ADD_SUPPRESSED;

   static {
      // getMethods lists only public methods, inherited ones included.
      Method[] methods = Throwable.class.getMethods();
      Intrinsics.checkNotNull(methods);
      int count = methods.length;

      // Finds Throwable.addSuppressed(Throwable), or null when it is absent.
      Method found = null;
      for(int index = 0; index < count; index++) {
         Method method = methods[index];
         String name = method.getName();
         if (Intrinsics.areEqual(name, "addSuppressed")) {
            Object parameterType = null;
            Class[] parameterTypes = method.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
            // Overloads with any other parameter count leave parameterType null, which never
            // equals Throwable.class.
            if (parameterTypes.length == 1) {
               parameterType = parameterTypes[0];
            }

            if (Intrinsics.areEqual(parameterType, Throwable.class)) {
               found = method;
               // The first matching method wins.
               break;
            }
         }
      }

      ADD_SUPPRESSED = found;
   }
}
