package com.fenledor.library;

/**
 * Ids of this module's data-binding variables, as the binding classes read them.
 */
public class BR {
    /**
     * These ids must match the cases in DataBinderMapperImpl.convertBrIdToString.
     */
    public static final int _all = 0;
    public static final int playerControllerViewModel = 1;
}
