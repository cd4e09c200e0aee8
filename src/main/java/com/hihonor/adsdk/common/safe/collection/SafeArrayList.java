/*
 * Extends ArrayList so that the overridden add, addAll, remove, removeAll, removeRange, get and
 * set check their index or argument up front and catch exceptions from the backing list, logging
 * through Logger2 and returning false, null, a caller default or nothing instead of throwing. get
 * delegates to getSafely with a null default. Calls not overridden here, such as iterators or
 * subList, keep plain ArrayList behaviour. NonNullArrayList builds on this class and adds null
 * filtering.
 */
package com.hihonor.adsdk.common.safe.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.common.dialog.CollectionUtils;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.ArrayList;
import java.util.Collection;

public class SafeArrayList<E> extends ArrayList<E> {
    private static final String TAG = "SafeArrayList";

    public SafeArrayList() {
        super();
    }

    public SafeArrayList(int size) {
        // A negative initial capacity becomes 0 instead of making ArrayList throw
        // IllegalArgumentException.
        super(Math.max(size, 0));
    }

    public SafeArrayList(@NonNull Collection<? extends E> list) {
        super(list);
    }

    @Override
    public void add(int index, E element) {
        int size = this.size();
        // Insertion allows index == size, which appends; with size 3, indexes 0 to 3 are accepted
        // and 4 or -1 are refused.
        if (index > size || index < 0) {
            Logger2.warn(TAG,
                    "add single element for index fail." + "Cause by index out of range index = " + index + ", size = " + size);
            return;
        }
        try {
            super.add(index, element);
        } catch (Exception e) {
            Logger2.error(TAG, "add single element for index error. " + e.getMessage());
        }
    }

    @Override
    public boolean add(E e) {
        // Plain append has no precondition, so only an Exception from ArrayList.add turns into a
        // false return; an Error is not caught.
        try {
            return super.add(e);
        } catch (Exception exception) {
            Logger2.error(TAG, "add single element error. " + exception.getMessage());
        }
        return false;
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends E> c) {
        // Emptiness is checked before the index, so an empty collection with a bad index logs only
        // the empty-collection warning.
        if (CollectionUtils.isEmpty(c)) {
            Logger2.warn(TAG, "add all Collection for index fail.Cause by add Collection is null.");
            return false;
        }

        int size = this.size();
        if (index > size || index < 0) {
            Logger2.warn(TAG, "add all Collection for index fail." + "Cause by add index out of bounds. index = "
                    + index + ", size = " + size);
            return false;
        }

        try {
            return super.addAll(index, c);
        } catch (Exception e) {
            Logger2.error(TAG, "add all Collection for index error. " + e.getMessage());
        }

        return false;
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends E> c) {
        if (CollectionUtils.isEmpty(c)) {
            Logger2.warn(TAG, "add all Collection fail.Cause by add Collection is null.");
            return false;
        }
        try {
            return super.addAll(c);
        } catch (Exception e) {
            Logger2.error(TAG, "add all Collection error. " + e.getMessage());
        }

        return false;
    }

    @Override
    public boolean remove(@Nullable Object o) {
        try {
            return super.remove(o);
        } catch (Exception e) {
            Logger2.error(TAG, "remove object error. " + e.getMessage());
        }

        return false;
    }

    @Override
    public E remove(int index) {
        int size = this.size();
        // Removal needs an existing element, so the upper bound is size - 1, unlike add, which
        // accepts size.
        if (index >= size || index < 0) {
            Logger2.info(TAG,
                    "remove index element fail," + "cause by index out of bounds." + "index = " + index + ", size = " + size);
            return null;
        }
        E exception = null;
        try {
            exception = super.remove(index);
        } catch (Exception e) {
            Logger2.error(TAG, "remove index element error. " + e.getMessage());
        }
        return exception;
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        if (CollectionUtils.isEmpty(c)) {
            Logger2.warn(TAG, "remove all Collection fail.Cause by add Collection is null.");
            return false;
        }

        try {
            return super.removeAll(c);
        } catch (Exception e) {
            Logger2.error(TAG, "remove all Collection error." + "Cause by " + e.getMessage());
        }

        return false;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // Checks run in order: negative bounds, then bounds past the end, then reversed bounds.
        // With size 4, removeRange(0, 4) empties the list, removeRange(3, 3) removes nothing, and
        // removeRange(4, 4) is refused by the second check.
        if (fromIndex < 0 || toIndex < 0) {
            Logger2.warn(TAG,
                    "don't remove range cause by fromIndex or toIndex < 0. fromIndex = " + fromIndex + ", toIndex = "
                            + toIndex);
            return;
        }

        if (fromIndex >= size() || toIndex > size()) {
            Logger2.warn(TAG,
                    "don't remove range cause by fromIndex or toIndex > size. fromIndex = " + fromIndex + ", toIndex = "
                            + toIndex);
            return;
        }

        if (toIndex < fromIndex) {
            Logger2.warn(TAG,
                    "don't remove range cause by toIndex < fromIndex. fromIndex = " + fromIndex + ", toIndex = " + toIndex);
            return;
        }
        try {
            super.removeRange(fromIndex, toIndex);
        } catch (Exception e) {
            Logger2.error(TAG, "remove range error. " + e.getMessage());
        }
    }

    @Override
    public E get(int index) {
        // get shares getSafely's bounds check, so an out-of-range index returns null, which
        // callers cannot tell apart from a stored null.
        return getSafely(index, null);
    }

    /**
     * Returns defalutObj both when index falls outside 0 to size - 1 and when super.get throws;
     * with size 2, getSafely(2, x) logs and returns x.
     */
    public E getSafely(int index, E defalutObj) {
        int size = size();
        if (index >= size || index < 0) {
            Logger2.info(TAG,
                    "get list element fail," + " cause by index > size ," + "index = " + index + ", size = " + size);
            return defalutObj;
        }
        E exception = null;
        try {
            exception = super.get(index);
        } catch (Exception e) {
            Logger2.error(TAG, "get list element error." + e.getMessage());
            exception = defalutObj;
        }
        return exception;
    }

    @Override
    public E set(int index, E element) {
        int size = size();
        // Returns the element that was replaced, or null when the index is out of range or the
        // underlying set throws.
        if (index >= size || index < 0) {
            Logger2.info(TAG,
                    "set list element fail," + " cause by index > size ," + "index = " + index + ", size = " + size);
            return null;
        }
        try {
            return super.set(index, element);
        } catch (Exception e) {
            Logger2.error(TAG, "set list element error, cause by " + e.getMessage());
            return null;
        }
    }
}
