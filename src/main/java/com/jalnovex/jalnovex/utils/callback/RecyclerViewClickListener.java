package com.jalnovex.jalnovex.utils.callback;

import android.view.View;

/**
 * Receives taps on a list: on a row, by position, and on a row's accessory (e.g. its delete or
 * bookmark button), with the element it belongs to.
 */
public interface RecyclerViewClickListener {

    void recyclerViewListClicked(View v, int position);

    void recyclerViewAccessoryClicked(View v, Object item);
}
