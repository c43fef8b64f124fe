package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.view.sketch.j;
import com.esri.arcgisruntime.internal.jni.CoreLocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEADataSource;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEASatelliteInfo;
import com.esri.arcgisruntime.internal.jni.en;
import com.esri.arcgisruntime.internal.convert.a;
import com.esri.arcgisruntime.internal.convert.af;
import com.esri.arcgisruntime.internal.convert.b;
import com.esri.arcgisruntime.internal.convert.e_2;
import com.esri.arcgisruntime.internal.convert.i;

import java.util.Calendar;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A data source for location data that is fed with NMEA data.
 */
public final class NmeaDataSource {

    public final CoreNMEADataSource mCoreNmeaDataSource;
    public final en mCoreLocationChangedCallbackListener;
    /**
     * Copy-on-write list: the dispatch loop iterates a snapshot, so listeners added or removed
     * from inside a callback do not disturb the delivery in progress. The change takes effect from
     * the next location.
     */
    public final List<j<LocationChangedListener, LocationChangedEvent>> mLocationChangedListeners = new CopyOnWriteArrayList<>();

    public NmeaDataSource(CoreNMEADataSource coreNmeaDataSource) {

        mCoreNmeaDataSource = coreNmeaDataSource;
        // This callback is handed to the core source. It turns each core location into a public
        // event and delivers it to every registered listener, in registration order.
        mCoreLocationChangedCallbackListener = new en() {
            @Override
            public void a(CoreNMEALocation coreLocation) {

                // With no listeners the core location is never wrapped, so no Location object is
                // built for updates nobody receives.
                if (mLocationChangedListeners.isEmpty()) {
                    return;
                }

                // All listeners of the same update share this one event instance.
                final LocationChangedEvent locationChangedEvent = new LocationChangedEvent(NmeaDataSource.this,
                        Location.createFromInternal(coreLocation));

                for (j<LocationChangedListener, LocationChangedEvent> locationChangedListener : mLocationChangedListeners) {
                    locationChangedListener.b(locationChangedEvent);
                }
            }
        };
        // Registration happens once, in the constructor. The final field keeps the callback
        // referenced for as long as this data source exists.
        mCoreNmeaDataSource.a(mCoreLocationChangedCallbackListener);
    }

    public static NmeaDataSource createFromInternal(CoreNMEADataSource coreNmeaDataSource) {

        // Null in gives null out, rather than a wrapper around nothing.
        return coreNmeaDataSource != null ? new NmeaDataSource(coreNmeaDataSource) : null;
    }

    /**
     * Initializes a new NMEADataSource instance.
     */
    public NmeaDataSource() {

        // Each instance made this way owns a fresh core source.
        this(new CoreNMEADataSource());
    }

    /**
     * Adds a <code>LocationChangedEvent</code> listener.
     *
     * @param locationChangedListener a <code>LocationChangedEvent</code> listener
     * @see #removeLocationChangedListener(LocationChangedListener)
     */
    public void addLocationChangedListener(final LocationChangedListener locationChangedListener) {

        e_2.a(locationChangedListener, "locationChangedListener");
        // Every call adds a new wrapper without looking for an earlier one. Registering the same
        // listener twice therefore delivers each event to it twice.
        mLocationChangedListeners.add(new j<LocationChangedListener, LocationChangedEvent>(locationChangedListener) {
            @Override
            public void a(LocationChangedEvent locationChangedEvent) {
                locationChangedListener.onLocationChanged(locationChangedEvent);
            }
        });
    }

    /**
     * Returns the internal implementation of NMEADataSource.
     */
    public CoreNMEADataSource getInternal() {

        return mCoreNmeaDataSource;
    }

    /**
     * Adds newly received NMEA data to this data source for parsing.
     */
    public void parseData(byte[] data) {

        // The bytes go to the core source as given; nothing is checked or buffered on this side.
        mCoreNmeaDataSource.a(data);
    }

    /**
     * Removes a location changed listener.
     *
     * @param locationChangedListener the location listener to remove
     * @see #addLocationChangedListener(LocationChangedListener)
     */
    public boolean removeLocationChangedListener(LocationChangedListener locationChangedListener) {

        return j.a(mLocationChangedListeners, locationChangedListener);
    }

    /**
     * Defines methods for listening to {@link LocationChangedEvent} events.
     */
    public interface LocationChangedListener {

        /**
         * Notifies that location has changed.
         */
        void onLocationChanged(LocationChangedEvent locationChangedEvent);
    }

    /**
     * An Event class which holds a reference to the source and the new {@code Location}.
     */
    public static final class LocationChangedEvent extends EventObject {

        public final Location mLocation;
        public final NmeaDataSource mNmeaDataSource;
        /**
         * EventObject is Serializable, hence the version id.
         */
        public final static long serialVersionUID = 1L;

        public LocationChangedEvent(NmeaDataSource nmeaDataSource, Location location) {

            super(nmeaDataSource);
            // The source is also kept in a typed field, so the covariant getSource below can
            // return NmeaDataSource without a cast.
            mNmeaDataSource = nmeaDataSource;
            mLocation = location;
        }

        /**
         * The new {@code Location} provided to this listener.
         */
        public Location getLocation() {

            return mLocation;
        }

        /**
         * The source which generated this event.
         */
        @Override
        public NmeaDataSource getSource() {

            return mNmeaDataSource;
        }
    }

    /**
     * Represents a location from NMEA data.
     */
    public static final class Location extends com.esri.arcgisruntime.location.LocationDataSource.Location {

        public final CoreNMEALocation mCoreNmeaLocation;
        /**
         * Not final because getSatellites fills it on first use and reuses it afterwards.
         */
        public List<SatelliteInfo> mSatellites;

        public Location(CoreNMEALocation coreNmeaLocation) {

            super(coreNmeaLocation);
            mCoreNmeaLocation = coreNmeaLocation;
        }


        public static CoreNMEALocation createInternal(Calendar timestamp, Point position, double course, double speed,
                double magneticVariation, double mslAltitude, boolean isValid, double horizontalDOP,
                double positionDOP, double verticalDOP, double geoidSeparation, int referenceStationID, FixType fixType,
                Iterable<SatelliteInfo> satellites, AccuracyType accuracyType, double dgpsAge) {

            // Only the object arguments are checked, and all of them before any conversion to core
            // types. The numeric arguments are passed on as given.
            e_2.a(timestamp, "timeStamp");
            e_2.a(position, "position");
            e_2.a(fixType, "fixType");
            e_2.a((Object) satellites, "satelliteInfoList");
            e_2.a(accuracyType, "accuracyType");

            return new CoreNMEALocation(i.a(timestamp), position.getInternal(), course,
                    speed, magneticVariation, mslAltitude, isValid, horizontalDOP, positionDOP, verticalDOP,
                    geoidSeparation, referenceStationID, b.a(fixType), a.a(satellites), b.a(accuracyType),
                    dgpsAge);
        }

        public static Location createFromInternal(CoreNMEALocation coreNmeaLocation) {

            // Null in gives null out.
            return coreNmeaLocation != null ? new Location(coreNmeaLocation) : null;
        }

        /**
         * Initializes a location instance from the given values.
         */
        public Location(Calendar timestamp, Point position, double course, double speed, double magneticVariation,
                double mslAltitude, boolean isValid, double horizontalDOP, double positionDOP, double verticalDOP,
                double geoidSeparation, int referenceStationID, FixType fixType, Iterable<SatelliteInfo> satellites,
                AccuracyType accuracyType, double dgpsAge) {

            // The core location is built first, and this instance then wraps it, as in
            // createFromInternal.
            this(createInternal(timestamp, position, course, speed, magneticVariation, mslAltitude, isValid,
                    horizontalDOP, positionDOP, verticalDOP, geoidSeparation, referenceStationID, fixType, satellites,
                    accuracyType, dgpsAge));
        }

        /**
         * The accuracy type of this location.
         */
        public AccuracyType getAccuracyType() {

            return b.a(mCoreNmeaLocation.n());
        }

        /**
         * Age of differential GPS data.
         */
        public double getDgpsAge() {

            return mCoreNmeaLocation.j();
        }

        /**
         * The type of fix for the GPS.
         */
        public FixType getFixType() {

            return b.a(mCoreNmeaLocation.o());
        }

        /**
         * Geoidal separation: the difference between the WGS-84 earth ellipsoid and mean-sea-level (geoid).
         */
        public double getGeoidSeparation() {

            return mCoreNmeaLocation.p();
        }

        /**
         * Horizontal dilution of precision (HDOP).
         */
        public double getHdop() {

            return mCoreNmeaLocation.k();
        }

        /**
         * The core NMEA location is returned under its base type, as the overridden method
         * declares.
         */
        @Override
        public CoreLocation getInternal() {

            return mCoreNmeaLocation;
        }

        /**
         * Position dilution of precision (PDOP).
         */
        public double getPdop() {

            return mCoreNmeaLocation.l();
        }

        /**
         * Identifies the station ID for a station providing RTK corrections.
         */
        public int getReferenceStationId() {

            return mCoreNmeaLocation.q();
        }

        /**
         * A list of SatelliteInfo instances, created on first access and then cached.
         */
        public List<SatelliteInfo> getSatellites() {

            if (mSatellites == null) {
                // Built once from the core location. Later calls return the same list instance, so
                // the core is read only on the first call.
                mSatellites = af.a(mCoreNmeaLocation.r());
            }
            return mSatellites;
        }

        /**
         * Vertical dilution of precision (VDOP).
         */
        public double getVdop() {

            return mCoreNmeaLocation.m();
        }

        /**
         * The accuracy types which can be used in a NMEA file to specify accuracy values.
         *
         * @see Location#getAccuracyType()
         */
        public enum AccuracyType {

            /**
             * NMEA GST sentence.
             */
            GST,
            /**
             * NMEA GSA sentence.
             */
            GSA,
            /**
             * NMEA GGA sentence.
             */
            GGA
        }

        /**
         * The type of fix for the GPS.
         *
         * @see Location#getFixType()
         */
        public enum FixType {

            /**
             * An invalid fix.
             */
            INVALID,
            /**
             * Standard fix.
             */
            STANDARD,
            /**
             * Differential fix.
             */
            DGPS,
            /**
             * Precise positioning service (PPS) fix.
             */
            PPS,
            /**
             * Real-time kinematic (RTK) fix.
             */
            RTK,
            /**
             * Float real-time kinematic fix.
             */
            FRTK,
            /**
             * Estimated fix.
             */
            ESTIMATED,
            /**
             * Manually input.
             */
            MANUAL,
            /**
             * Simulation.
             */
            SIMULATION
        }

        /**
         * Information about a satellite.
         */
        public static final class SatelliteInfo {

            public final CoreNMEASatelliteInfo mCoreNmeaSatelliteInfo;

            public static CoreNMEASatelliteInfo createInternal(int id, double azimuth, double elevation, boolean isInUse) {

                // Builds only the core object; no wrapper is made here.
                return new CoreNMEASatelliteInfo(id, azimuth, elevation, isInUse);
            }

            public SatelliteInfo(CoreNMEASatelliteInfo coreSatelliteInfo) {

                mCoreNmeaSatelliteInfo = coreSatelliteInfo;
            }

            public static SatelliteInfo createFromInternal(CoreNMEASatelliteInfo coreSatelliteInfo) {

                // Null in gives null out.
                return coreSatelliteInfo != null ? new SatelliteInfo(coreSatelliteInfo) : null;
            }

            /**
             * Initializes a new SatelliteInfo instance.
             */
            public SatelliteInfo(int id, double azimuth, double elevation, boolean isInUse) {

                this(createInternal(id, azimuth, elevation, isInUse));
            }

            /**
             * The azimuth of the satellite.
             */
            public double getAzimuth() {

                return mCoreNmeaSatelliteInfo.b();
            }

            /**
             * The elevation of the satellite.
             */
            public double getElevation() {

                return mCoreNmeaSatelliteInfo.c();
            }

            /**
             * The satellite ID.
             */
            public int getId() {

                return mCoreNmeaSatelliteInfo.d();
            }

            public CoreNMEASatelliteInfo getInternal() {

                return mCoreNmeaSatelliteInfo;
            }

            /**
             * Whether the satellite is in use.
             */
            public boolean isInUse() {

                return mCoreNmeaSatelliteInfo.e();
            }
        }
    }
}
