package com.esri.arcgisruntime.internal.portal.request;

import java.util.List;

/**
 * Portal server response to a request to move multiple items.
 */
public final class ItemMoveBatchResponse {
    /**
     * One entry per moved item; null when the response had no results.
     */
    public List<ItemMoveResponse> mResults;

    public List<ItemMoveResponse> getResults() {
        return mResults;
    }
}
