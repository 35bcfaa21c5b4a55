// Stand-in for RongCloud IMLib's MessageTag: a message type's name and whether the store keeps it and counts it unread.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int ISPERSISTED = 1;
    /** Counted messages are persisted too. */
    int ISCOUNTED = 3;

    String value();

    int flag();
}
