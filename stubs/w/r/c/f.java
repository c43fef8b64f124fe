/* Stand-in: the marker parameter of Kotlin's synthetic default constructors
 * (kotlin.jvm.internal.DefaultConstructorMarker), under the name the compiled code uses. */
package w.r.c;

public final class f {
}
