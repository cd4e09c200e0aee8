/*
 * Generic callback that receives a clicked item and its list position.
 */
package com.weltario.getup.adapter;

public interface CommonItemClickListener<T> {

    public void onItemClick(T t, int position);

}
