/*
 * Bounding box given by minimum and maximum x and y in a spatial reference.
 */
package api.geometry;

import api.ApiError;

public class Extent extends ApiError {
    public Extent(double xMin, double yMin, double xMax, double yMax, SpatialReference2 spatialReference) {
    }
}
