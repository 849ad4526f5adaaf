/*
 * Marker type for the per-row view holders that the adapters store in view tags.
 */
package com.dalmelio.lib.ui.adapter;

public interface Holder { }
