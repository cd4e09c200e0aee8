/*
 * Contract for floating views with content of type T, plus add, remove and visibility.
 */
package com.weltario.getup.floating.listener;

public interface IFloatingView<T> {

    void updateContent(T adInfo);

    void add();

    void remove();

    void visibility();
}
