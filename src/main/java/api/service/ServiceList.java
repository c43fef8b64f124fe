/*
 * Successful permission result holding the parsed services in response order.
 */
package api.service;

import api.ApiError;

public class ServiceList extends ApiError {
    public MapService[] services;

    public ServiceList(MapService[] services) {
        this.services = services;
    }
}
