/*
 * Keeps null elements out of a SafeArrayList: single-element add and set refuse a null argument
 * with a log entry, while the collection constructor and both addAll overloads hand the parent a
 * copy made by CollectionUtils.copyWithoutNulls instead of the caller's collection. Bounds checks
 * and catching exceptions from the backing ArrayList come from the parent, and the remove
 * overloads and removeRange repeat the parent's checks before calling it. Failed calls do not
 * throw; they return false, null or nothing, and log under the same tag text as the parent.
 */
package com.hihonor.adsdk.common.safe.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.common.dialog.CollectionUtils;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.Collection;

/**
 * Array list that rejects null elements.
 */
public class NonNullArrayList<E> extends SafeArrayList<E> {
    /**
     * Same tag text as SafeArrayList, so log lines from both classes look alike.
     */
    private static final String TAG3 = "SafeArrayList";

    public NonNullArrayList() {
        super();
    }

    public NonNullArrayList(int size) {
        // Math.max turns a negative capacity into 0 rather than letting ArrayList throw
        // IllegalArgumentException.
        super(Math.max(size, 0));
    }

    public NonNullArrayList(@NonNull Collection<? extends E> list) {
        super(CollectionUtils.copyWithoutNulls(list));
    }

    @Override
    public void add(int index, E element) {
        // A null element is dropped with only a log entry; this overload returns void, so the
        // caller gets no other signal.
        if (element == null) {
            Logger2.warn(TAG3, "add single element for index fail." + "Cause by add element is null.");
            return;
        }
        super.add(index, element);
    }

    @Override
    public boolean add(E e) {
        if (e == null) {
            Logger2.warn(TAG3, "add single element fail.Cause by add element is null.");
            return false;
        }
        return super.add(e);
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends E> c) {
        // The empty check runs on the caller's collection before filtering; the filtered copy then
        // passes through SafeArrayList.addAll, which checks emptiness and the index range again.
        if (CollectionUtils.isEmpty(c)) {
            Logger2.warn(TAG3, "add all Collection for index fail.Cause by add Collection is null.");
            return false;
        }
        return super.addAll(index, CollectionUtils.copyWithoutNulls(c));
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends E> c) {
        if (CollectionUtils.isEmpty(c)) {
            Logger2.warn(TAG3, "add all Collection fail.Cause by add Collection is null.");
            return false;
        }
        return super.addAll(CollectionUtils.copyWithoutNulls(c));
    }

    @Override
    public E set(int index, E element) {
        // A null element is refused by returning null, the same value an out-of-range index
        // yields, so the return value alone does not tell these failures apart.
        if (element == null) {
            Logger2.info(TAG3, "set list element fail," + " cause by element is null");
            return null;
        }
        int size = size();
        // Valid indexes run from 0 to size - 1; with size 3, index 3 is refused.
        if (index >= size || index < 0) {
            Logger2.info(TAG3,
                    "set list element fail," + " cause by index > size ," + "index = " + index + ", size = " + size);
            return null;
        }
        try {
            return super.set(index, element);
        } catch (Exception e) {
            Logger2.error(TAG3, "set list element error, cause by " + e.getMessage());
            return null;
        }
    }

    @Override
    public boolean remove(@Nullable Object o) {
        try {
            return super.remove(o);
        } catch (Exception e) {
            Logger2.error(TAG3, "remove object error. " + e.getMessage());
        }

        return false;
    }

    @Override
    public E remove(int index) {
        int size = size();
        // Same rule as SafeArrayList.remove(int), which super reaches and which checks the bounds
        // again.
        if (index >= size || index < 0) {
            Logger2.info(TAG3,
                    "remove index element fail," + "cause by index out of bounds." + "index = " + index + ", size = " + size);
            return null;
        }
        E exception = null;
        try {
            exception = super.remove(index);
        } catch (Exception e) {
            Logger2.error(TAG3, "remove index element error. " + e.getMessage());
        }
        return exception;
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        if (CollectionUtils.isEmpty(c)) {
            Logger2.warn(TAG3, "remove all Collection fail.Cause by add Collection is null.");
            return false;
        }

        try {
            return super.removeAll(c);
        } catch (Exception e) {
            Logger2.error(TAG3, "remove all Collection error." + "Cause by " + e.getMessage());
        }

        return false;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // Example with size 5: removeRange(1, 3) removes indexes 1 and 2; removeRange(2, 2) passes
        // every check and removes nothing; removeRange(5, 5) is refused because fromIndex must be
        // below size, so on an empty list every call is refused.
        if (fromIndex < 0 || toIndex < 0) {
            Logger2.warn(TAG3,
                    "don't remove range cause by fromIndex or toIndex < 0. fromIndex = " + fromIndex + ", toIndex = "
                            + toIndex);
            return;
        }
        int size = size();
        if (fromIndex >= size || toIndex > size) {
            Logger2.warn(TAG3,
                    "don't remove range cause by fromIndex or toIndex > size. fromIndex = " + fromIndex + ", toIndex = "
                            + toIndex);
            return;
        }

        if (toIndex < fromIndex) {
            Logger2.warn(TAG3,
                    "don't remove range cause by toIndex < fromIndex. fromIndex = " + fromIndex + ", toIndex = "
                            + toIndex);
            return;
        }

        try {
            super.removeRange(fromIndex, toIndex);
        } catch (Exception e) {
            Logger2.error(TAG3, "remove range error. " + e.getMessage());
        }
    }
}
