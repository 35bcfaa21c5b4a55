// Stand-in for RongCloud IMKit's ProviderTag: names the message type a MessageProvider draws, and how.
package io.rong.imkit.model;

import io.rong.imlib.model.MessageContent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<? extends MessageContent> messageContent();

    boolean showReadState() default false;

    /** The conversation list puts the sender's name before the summary (a private conversation's is the message alone). */
    boolean showSummaryWithName() default false;
}
