/*
 * Callback that receives an Order picked from an order listing.
 */
package com.obrevan.android.interfaces;

import com.obrevan.android.models.Order;

public interface OrderListingListner {
    void OrderListing(Order order);
}
