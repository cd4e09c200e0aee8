/*
 * Keeps null elements out of a SafeCopyOnWriteArrayList: add, addIfAbsent and set refuse a null
 * argument with a log entry, and both constructors and both addAll overloads hand the parent a
 * copy made by CollectionUtils.copyWithoutNulls. Bounds checks and exception catching come from
 * the parent, which also copies the argument of the inherited addAllAbsent and runs
 * CollectionUtils.removeNullElements on that copy.
 */
package com.hihonor.adsdk.common.safe.collection;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.common.dialog.CollectionUtils;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.Collection;

/**
 * Copy-on-write list that rejects null elements.
 */
public class NonNullCopyOnWriteArrayList<E> extends SafeCopyOnWriteArrayList<E> {
    private static final String TAG2 = "SafeCopyOnWriteArrayList";

    public NonNullCopyOnWriteArrayList() {
        super();
    }

    public NonNullCopyOnWriteArrayList(@NonNull Collection<? extends E> collection) {
        super(CollectionUtils.copyWithoutNulls(collection));
    }

    public NonNullCopyOnWriteArrayList(@NonNull E[] toCopyIn) {
        // The array is turned into a list with CollectionUtils.arrayToList so it can go through
        // the same copyWithoutNulls step as the collection constructor.
        super(CollectionUtils.copyWithoutNulls(CollectionUtils.arrayToList(toCopyIn)));
    }

    @Override
    public void add(int index, E e) {
        if (e == null) {
            Logger2.warn(TAG2, "CopyOnWrite add single element for index fail."
                    + "Cause by add element is null.");
            return;
        }
        super.add(index, e);
    }

    @Override
    public boolean add(E e) {
        if (e == null) {
            Logger2.warn(TAG2, "CopyOnWrite add single element fail.Cause by add element is null.");
            return false;
        }
        return super.add(e);
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends E> c) {
        // The empty check sees the caller's collection; the filtered copy goes on to the parent's
        // addAll, which checks emptiness and, for this overload, the index range again.
        if (CollectionUtils.isEmpty(c)) {
            Logger2.warn(TAG2, "CopyOnWrite add all Collection for index fail."
                    + "Cause by add Collection is null.");
            return false;
        }
        return super.addAll(index, CollectionUtils.copyWithoutNulls(c));
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends E> c) {
        if (CollectionUtils.isEmpty(c)) {
            Logger2.warn(TAG2, "CopyOnWrite add all Collection fail."
                    + "Cause by add Collection is null.");
            return false;
        }
        return super.addAll(CollectionUtils.copyWithoutNulls(c));
    }

    @Override
    public boolean addIfAbsent(E e) {
        if (e == null) {
            Logger2.warn(TAG2, "CopyOnWrite addIfAbsent single element fail.Cause by add element is null.");
            return false;
        }
        return super.addIfAbsent(e);
    }

    @Override
    public E set(int index, E element) {
        // A null return here matches the parent's out-of-range result, so it does not by itself
        // say which check failed.
        if (element == null) {
            Logger2.info(TAG2, "CopyOnWrite set list element fail," + " cause by element is null");
            return null;
        }
        return super.set(index, element);
    }
}
