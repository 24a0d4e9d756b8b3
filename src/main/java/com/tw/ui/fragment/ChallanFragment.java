package com.tw.ui.fragment;

/**
 * The e-Challan tab that LandingActivity creates. SearchChallanFragment does the whole search
 * (number typed or scanned, lookup, saved challans, result screen); this is its tab name.
 */
public class ChallanFragment extends SearchChallanFragment {
}
