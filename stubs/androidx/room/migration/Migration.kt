/* Stand-in for Room's migration base class (Room's runtime is an AAR). */
package androidx.room.migration

abstract class Migration
