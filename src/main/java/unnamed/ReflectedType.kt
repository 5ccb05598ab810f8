/*
 * Module-internal subtype of java.lang.reflect.Type that adds no members.
 */
package unnamed

import java.lang.reflect.Type

@ReflectionMarker
internal interface ReflectedType : Type
