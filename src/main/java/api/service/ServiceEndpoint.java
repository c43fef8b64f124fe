/*
 * Pairs a service URL with its token.
 */
package api.service;

public class ServiceEndpoint {
    public String url, token;

    public ServiceEndpoint(String url, String token) {
        this.url = url;
        this.token = token;
    }
}
