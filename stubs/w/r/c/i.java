/* Stand-in: the static null-check helpers of the Kotlin runtime under the name the compiled code
 * calls (kotlin.jvm.internal.Intrinsics); each member hands on to Intrinsics. */
package w.r.c;

import kotlin.jvm.internal.Intrinsics;

public final class i {

    private i() {
    }

    public static void a(String name) {
        Intrinsics.checkNotNullParameter(null, name);
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void a() {
        Intrinsics.throwNpe();
    }

    public static void b(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
