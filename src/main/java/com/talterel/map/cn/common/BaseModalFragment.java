package com.talterel.map.cn.common;

/**
 * Base of the fragments that a host shows as a full-screen page over another one; everything it
 * needs comes from BaseFragment.
 */
public class BaseModalFragment extends BaseFragment {
}
