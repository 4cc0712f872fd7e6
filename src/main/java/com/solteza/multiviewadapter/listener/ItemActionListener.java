package com.solteza.multiviewadapter.listener;

/**
 * Actions that a {@link com.solteza.multiviewadapter.BaseViewHolder} may ask of its adapter.
 */
public interface ItemActionListener {
}
