/*
 * Marker type for the news DAO; it declares no methods.
 */
package app.inbox.dao;

public interface NewsDao {}
