/*
 * Extends CopyOnWriteArrayList so that the overridden add, addAll, addAllAbsent, addIfAbsent,
 * remove, removeAll, get and set check their index or argument before acting and catch exceptions,
 * logging through Logger2 and returning false, 0, null or a caller default rather than throwing.
 * get delegates to getSafely with a null default. Each index check reads size() before the write
 * and the two are not one atomic step, so the try/catch around each super call handles a list
 * changed by another thread in between. NonNullCopyOnWriteArrayList extends this class with null
 * filtering.
 */
package com.hihonor.adsdk.common.safe.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.common.dialog.CollectionUtils;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class SafeCopyOnWriteArrayList<E> extends CopyOnWriteArrayList<E> {
    private static final String TAG = "SafeCopyOnWriteArrayList";

    public SafeCopyOnWriteArrayList() {
        super();
    }

    public SafeCopyOnWriteArrayList(@NonNull Collection<? extends E> collection) {
        // A null collection yields an empty list rather than the NullPointerException the
        // CopyOnWriteArrayList constructor would throw.
        super(Objects.isNull(collection) ? new CopyOnWriteArrayList<>() : collection);
    }

    public SafeCopyOnWriteArrayList(@NonNull E[] toCopyIn) {
        // The array goes straight to the super constructor, which copies it, so later changes to
        // the caller's array do not show in the list.
        super(toCopyIn);
    }

    @Override
    public void add(int index, E e) {
        int size = this.size();

        // index == size is allowed and appends; with size 2, indexes 0 to 2 pass.
        if (index > size || index < 0) {
            Logger2.warn(TAG, "CopyOnWrite add single element for index fail."
                    + "Cause by index out of range index = " + index + ", size = " + size);
            return;
        }

        try {
            // If another thread shrinks the list after size() was read, super.add throws
            // IndexOutOfBoundsException, which the catch logs instead of propagating.
            super.add(index, e);
        } catch (Exception exception) {
            Logger2.error(TAG, "CopyOnWrite add single element for index error. Cause by " + exception.getMessage());
        }
    }

    @Override
    public boolean add(E e) {
        try {
            return super.add(e);
        } catch (Exception exception) {
            Logger2.error(TAG, "CopyOnWrite add single element error. Cause by " + exception.getMessage());
        }
        return false;
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends E> c) {
        if (CollectionUtils.isEmpty(c)) {
            Logger2.warn(TAG, "CopyOnWrite add all Collection for index fail.Cause by add Collection is null.");
            return false;
        }

        int size = this.size();

        if (index > size || index < 0) {
            Logger2.warn(TAG, "CopyOnWrite add all Collection for index fail."
                    + "Cause by index out of range index = " + index + ", size = " + size);
            return false;
        }

        try {
            return super.addAll(index, c);
        } catch (Exception e) {
            Logger2.error(TAG, "CopyOnWrite add all Collection for index error." + "Cause by " + e.getMessage());
        }

        return false;
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends E> c) {
        if (CollectionUtils.isEmpty(c)) {
            Logger2.warn(TAG, "CopyOnWrite add all Collection fail.Cause by add Collection is null.");
            return false;
        }

        try {
            return super.addAll(c);
        } catch (Exception e) {
            Logger2.error(TAG, "CopyOnWrite addAll collection error. " + "Cause by " + e.getMessage());
        }

        return false;
    }

    @Override
    public int addAllAbsent(@NonNull Collection<? extends E> collection) {
        if (CollectionUtils.isEmpty(collection)) {
            Logger2.warn(TAG, "CopyOnWrite addAllAbsent collection fail.Cause by collection is null.");
            return 0;
        }

        try {
            // The caller's collection is copied first so CollectionUtils.removeNullElements works
            // on a private list, never on the argument. super.addAllAbsent returns how many
            // elements it appended: with the list holding a and the copy holding a, b, b, it
            // appends b once and returns 1.
            CopyOnWriteArrayList<? extends E> list = new CopyOnWriteArrayList<>(collection);
            CollectionUtils.removeNullElements(list);
            return super.addAllAbsent(list);

        } catch (Exception e) {
            Logger2.error(TAG, "CopyOnWrite addAllAbsent collection error. " + e.getMessage());
        }

        return 0;
    }

    @Override
    public boolean addIfAbsent(E e) {
        try {
            return super.addIfAbsent(e);
        } catch (Exception exception) {
            Logger2.error(TAG, "CopyOnWrite addIfAbsent single element error. " + exception.getMessage());
        }

        return false;
    }

    @Override
    public boolean remove(@Nullable Object o) {
        try {
            return super.remove(o);
        } catch (Exception exception) {
            Logger2.error(TAG, "CopyOnWrite remove object error. " + exception.getMessage());
        }

        return false;
    }

    @Override
    public E remove(int index) {
        int size = this.size();
        // Removal needs an existing element, so valid indexes run from 0 to size - 1.
        if (index >= size || index < 0) {
            Logger2.warn(TAG, "CopyOnWrite remove index obj fail.Cause by index >= size or index < 0. index = "
                    + index + ", size = " + size);
            return null;
        }

        try {
            return super.remove(index);
        } catch (Exception exception) {
            Logger2.error(TAG, "CopyOnWrite remove index obj error. " + exception.getMessage());
        }
        return null;
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        if (CollectionUtils.isEmpty(c)) {
            Logger2.warn(TAG, "CopyOnWrite remove all collection fail.Cause by collection is null.");
            return false;
        }

        try {
            return super.removeAll(c);
        } catch (Exception e) {
            Logger2.error(TAG, "CopyOnWrite remove all collection error. " + e.getMessage());
        }

        return false;
    }

    @Override
    public E get(int index) {
        return getSafely(index, null);
    }

    /**
     * Returns defalutObj when index is outside 0 to size - 1 or when super.get throws, for example
     * after a concurrent removal shrank the list; with size 2, getSafely(-1, x) returns x.
     */
    public E getSafely(int index, E defalutObj) {
        int size = size();
        if (index >= size || index < 0) {
            Logger2.info(TAG, "get list element fail," + " cause by index > size ," + "index = " + index
                    + ", size = " + size);
            return defalutObj;
        }

        try {
            return super.get(index);
        } catch (Exception e) {
            Logger2.error(TAG, "get list element error." + e.getMessage());
        }

        return defalutObj;
    }

    @Override
    public E set(int index, E element) {
        int size = size();
        // Returns the replaced element, or null on a bad index or a caught exception.
        if (index >= size || index < 0) {
            Logger2.info(TAG, "CopyOnWrite set list element fail," + " cause by index > size "
                    + "or index < 0 ," + "index = " + index + ", size = " + size);
            return null;
        }

        try {
            return super.set(index, element);
        } catch (Exception e) {
            Logger2.error(TAG, "CopyOnWrite set list element error, cause by " + e.getMessage());
        }

        return null;
    }
}
