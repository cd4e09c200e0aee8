/*
 * Listener with start and init callbacks that do nothing unless overridden.
 */
package net.evberex;

public interface EventListener {

    default void onStart() {
    }

    default void onInit() {
    }
}
