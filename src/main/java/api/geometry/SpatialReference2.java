/*
 * Spatial reference identified by a numeric WKID.
 */
package api.geometry;

public class SpatialReference2 {
    public SpatialReference2(int wkid) {
    }
}
