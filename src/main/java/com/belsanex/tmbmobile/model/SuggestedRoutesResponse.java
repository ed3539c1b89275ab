/*
 * Holds the route-planning reply that Gson fills from JSON: a plan with origin and destination
 * endpoints and a list of itineraries, each made of legs. getSuggestedRoutes is the entry point,
 * copying the plan's itineraries into a new list sorted by whole minutes of travel. Each leg
 * exposes its mode, line code, timing, stop count and an encoded polyline that SegmentGeometry
 * decodes on first request and then caches. Endpoints turn latitude and longitude into Location
 * values and split stop ids to find a company id.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.utils.Logger;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SuggestedRoutesResponse {

	/**
	 * Null when the JSON has no plan; getSuggestedRoutes then returns an empty list.
	 */
	@SerializedName("plan")
	PlanInformation mPlan;

	public List<PlanInformation.Route> getSuggestedRoutes () {
		// A fresh list, so sorting never reorders the plan's own itinerary list; with no plan or
		// no itineraries it stays empty.
		List<PlanInformation.Route> mAllRoutes = new ArrayList<PlanInformation.Route>();

		if (mPlan != null && mPlan.getRoutes() != null) {
			mAllRoutes.addAll(mPlan.getRoutes());
		}

		if (mPlan != null && mPlan.getRoutes() != null) {
			// Orders by getTotalTimeInMinutes ascending; Collections.sort is stable, so
			// itineraries of 61 s and 90 s both count as 1 minute and keep their response order.
			Collections.sort(mAllRoutes, new Comparator<PlanInformation.Route>() {
				@Override
				public int compare(PlanInformation.Route route, PlanInformation.Route route2) {
					return route.getTotalTimeInMinutes() - route2.getTotalTimeInMinutes();
				}
			});
		}

		return mAllRoutes;
	}

	public static class PlanInformation {

        @SerializedName("from")
		Endpoint mFrom;

        @SerializedName("to")
		Endpoint mTo;

        @SerializedName("itineraries")
		List<Route> mRoutes;

		public PlanInformation(Endpoint from, Endpoint to, List<Route> routes) {
			mFrom = from;
			mTo = to;
			mRoutes = routes;
		}

		public Endpoint getFrom() {
			return mFrom;
		}

		public void setFrom(Endpoint from) {
			mFrom = from;
		}

		public Endpoint getTo() {
			return mTo;
		}

		public void setTo(Endpoint to) {
			mTo = to;
		}

		public List<Route> getRoutes() {
			return mRoutes;
		}

		public void setRoutes(List<Route> routes) {
			mRoutes = routes;
		}

		public static class RouteStop {

			String mName;
			Location mLocation;

			public RouteStop(String name, Location location) {
				mName = name;
				mLocation = location;
			}

			public String getName() {
				return mName;
			}

			public void setName(String name) {
				mName = name;
			}


			public Location getLocation() {
				return mLocation;
			}

			public void setLocation(Location location) {
				mLocation = location;
			}
		}


        /**
         * Pairs two named stops with the decoded path between them; RouteSegment.getSubSegments
         * builds it from a leg's endpoints.
         */
        public static class RouteSubSegment {

            RouteStop mSource;
            RouteStop mDestination;
            List<Location> mPath;

            public RouteSubSegment(RouteStop source, RouteStop destination, List<Location> path) {
                mSource = source;
                mDestination = destination;
                mPath = path;
            }

            public RouteStop getSource() {
                return mSource;
            }

            public void setSource(RouteStop source) {
                mSource = source;
            }

            public RouteStop getDestination() {
                return mDestination;
            }

            public void setDestination(RouteStop destination) {
                mDestination = destination;
            }

            public List<Location> getPath() {
                return mPath;
            }

            public void setPath(List<Location> path) {
                mPath = path;
            }
        }

		private static class StopInformation {

            @SerializedName("agencyId")
			String mAgencyId;

            @SerializedName("id")
			String mId;

			public StopInformation(String agencyId, String id) {
				mAgencyId = agencyId;
				mId = id;
			}

			public String getAgencyId() {
				return mAgencyId;
			}

			public void setAgencyId(String agencyId) {
				mAgencyId = agencyId;
			}

			public String getId() {
				return mId;
			}

			public void setId(String id) {
				mId = id;
			}

			/**
			 * Keeps the text before the first dot: "12.34" gives "12", and an id without a dot is
			 * returned whole.
			 */
			public String getCompanyId() {
				return getId() != null && getId().contains(".") ? getId().substring(0, getId().indexOf(".")) : getId();
			}

			/**
			 * Keeps the text from the first dot on, dot included: "12.34" gives ".34"; null or
			 * dot-free ids come back unchanged.
			 */
			public String getLineId() {
				return getId() != null && getId().contains(".") ? getId().substring(getId().indexOf(".")) : getId();
			}
		}

		public static class RouteSegment {

            @SerializedName("mode")
			String mMode;

            /**
             * Leg duration in seconds as sent by the server; getRouteTime converts it to minutes.
             */
            @SerializedName("duration")
			int mRouteTime;

            @SerializedName("routeColor")
			String mColor;

            @SerializedName("route")
			String mLineCode;

            @SerializedName("legGeometry")
			SegmentGeometry mSegmentGeometry;

            @SerializedName("from")
			Endpoint mFrom;

            @SerializedName("to")
			Endpoint mTo;

			/**
			 * Needs both endpoints set; a null line code prints as "null", e.g. "V15 - Start/End".
			 */
			public String getDescription() {
                return String.format("%s - %s/%s", mLineCode, mFrom.getName(), mTo.getName());
			}

			public String getLineCode() {
				return mLineCode;
			}

			public Location getSourceLocation() {
				return mFrom.getLocation();
			}

			public Location getDestinationLocation() {
				return mTo.getLocation();
			}

			/**
			 * Parsed on each call, so an unknown or missing mode reads as WALK.
			 */
			public RouteSegmentMode getMode() {
				return RouteSegmentMode.createFromText(mMode);
			}

			/**
			 * Rounds to the nearest minute: 119 s gives 2.
			 */
			public int getRouteTime() {
				return Math.round(mRouteTime / 60f);
			}

			/**
			 * Difference of the two stop indexes: from index 3 to index 7 gives 4.
			 */
			public int getNumStops() {
				return mTo.getStopIndex() - mFrom.getStopIndex();
			}

			public String getColor() {
				return mColor;
			}

			/**
			 * Null, not empty, when the leg has no geometry; otherwise the decoded and cached
			 * polyline.
			 */
			public List<Location> getSteps() {
				return mSegmentGeometry != null ? mSegmentGeometry.getLocations() : null;
			}

			public List<RouteSubSegment> getSubSegments() {

                // Stays null without geometry, so callers must check for null rather than for an
                // empty list.
                List<RouteSubSegment> mSubsegments = null;

                if (mSegmentGeometry != null) {
                    // The whole leg becomes one sub-segment from its start stop to its end stop,
                    // carrying the full decoded path.
                    RouteSubSegment subSegment =
                            new RouteSubSegment(new RouteStop(mFrom.getName(), mFrom.getLocation()),
                                    new RouteStop(mTo.getName(), mTo.getLocation()), mSegmentGeometry != null ? mSegmentGeometry.getLocations() : null);
                    mSubsegments = new ArrayList<>();
                    mSubsegments.add(subSegment);
                }

				return mSubsegments;
			}

			public String getCompany() {
                // Falls back to mTo only when mFrom is null; if mFrom exists without a stop id the
                // result is "0" even when mTo has one.
                Endpoint validEndpoint = mFrom != null ? mFrom : mTo;
				// Returns "0" with no usable endpoint, otherwise Endpoint.getCompanyId, which may
				// be an empty string.
				return validEndpoint != null && validEndpoint.getStopInformation() != null ? validEndpoint.getCompanyId() : "0";
			}

			public String getSourceName() {
				return mFrom.getName();
			}

			public String getDestinationName() {
				return mTo.getName();
			}


			/**
			 * Each value keeps the server's mode text; SUBWAY maps to METRO.
			 */
			public enum RouteSegmentMode {
				WALK("WALK"), METRO("SUBWAY"), BUS("BUS");

				private String mModeText;

				RouteSegmentMode(String modeText) {
					mModeText = modeText;
				}

				/**
				 * Matches ignoring case, so "bus" gives BUS; null or any unlisted text falls
				 * through to WALK.
				 */
				public static RouteSegmentMode createFromText(String code) {
					for (RouteSegmentMode mode : values()) {
						if (mode.mModeText.equalsIgnoreCase(code)) {
							return mode;
						}
					}
					return WALK;
				}
			}

			private static class SegmentGeometry {

                @SerializedName("points")
				String mPoints;

                @SerializedName("length")
				int mLength;

				/**
				 * Cache filled by the first getLocations call and returned on every later call.
				 */
				List<Location> mLocations;

				public SegmentGeometry(String points, int length) {
					mPoints = points;
					mLength = length;
				}

				public String getPoints() {
					return mPoints;
				}

				public void setPoints(String points) {
					mPoints = points;
				}

				public int getLength() {
					return mLength;
				}

				public void setLength(int length) {
					mLength = length;
				}

				// Decodes the encoded polyline (1e5 precision) into locations, caching the result
				public List<Location> getLocations() {
					if (mLocations != null) {
						return mLocations;
					}
					Logger.i("Getting location for encoded line: " + mPoints);

					// Assigned before decoding, so a null mPoints caches an empty list and later
					// calls skip both the log and the decode.
					mLocations = new ArrayList<Location>();
					if (mPoints != null && mPoints != null) {
						int index = 0, len = mPoints.length();
						int lat = 0, lng = 0;
						// Each pass reads one latitude delta, then one longitude delta; the string
						// must hold whole pairs or charAt runs past its end.
						while (index < len) {
							int b, shift = 0, result = 0;
							do {
								// Each char minus 63 gives a 6-bit chunk: the low 5 bits carry
								// value bits, least significant chunk first, and 0x20 set means
								// another chunk follows.
								b = mPoints.charAt(index++) - 63;
								result |= (b & 0x1f) << shift;
								shift += 5;
							} while (b >= 0x20);
							// The low bit is the sign: result 4 gives 2, and result 3 gives ~1,
							// which is -2.
							int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
							// Values are deltas, so the running sums give absolute coordinates in
							// units of 1e-5 degrees.
							lat += dlat;

							shift = 0;
							result = 0;
							do {
								b = mPoints.charAt(index++) - 63;
								result |= (b & 0x1f) << shift;
								shift += 5;
							} while (b >= 0x20);

							int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
							lng += dlng;

							// Location.create takes longitude first, the same order
							// Endpoint.getLocation uses; a running lat of 4123456 becomes
							// 41.23456.
							mLocations.add(Location.create(lng / 100000d, lat / 100000d));
						}

					}
					return mLocations;

				}

			}

		}

		public static class Route {

            @SerializedName("duration")
			int mTotalTimeInSeconds;

            @SerializedName("legs")
			List<RouteSegment> mSegments;

			/**
			 * Joins non-empty line codes in leg order with " + ": legs coded V15, none and L3 give
			 * "V15 + L3"; with no coded legs the result is an empty string.
			 */
			public String getName() {
                StringBuilder sb = new StringBuilder();
                if (mSegments != null && mSegments.size() > 0) {
                    for (RouteSegment segment : mSegments) {
                        if (segment.getLineCode() != null && segment.getLineCode().length() > 0) {
                            if (sb.length() > 0) {
                                sb.append(" + ");
                            }
                            sb.append(segment.getLineCode());
                        }
                    }
                }

				return sb.toString();
			}

			/**
			 * Truncates, unlike RouteSegment.getRouteTime, which rounds: 119 s gives 1 here, and
			 * the sort in getSuggestedRoutes uses this value.
			 */
			public int getTotalTimeInMinutes() {
				return mTotalTimeInSeconds / 60;
			}

			public List<String> getWalkingTimeBetweenSegments() {
                List<String> mWalkingTimes = new ArrayList<>();
				return mWalkingTimes;
			}

			public List<RouteSegment> getSegments() {
				return mSegments;
			}

			/**
			 * Needs non-null legs; every leg whose mode parses to something other than WALK
			 * counts, so WALK, BUS, WALK, SUBWAY gives 2.
			 */
			public int getNonWalkingSegmentsCount() {
				int nonWalkingSegments = 0;
				for (RouteSegment segment : getSegments()) {
					if (segment.getMode() != RouteSegment.RouteSegmentMode.WALK) {
						nonWalkingSegments++;
					}
				}
				return nonWalkingSegments;
			}

			/**
			 * Returns the non-walking leg at zero-based position ignore among the non-walking
			 * legs: for WALK, BUS, WALK, SUBWAY, ignore 1 gives the SUBWAY leg and ignore 2 gives
			 * null.
			 */
			public RouteSegment getNonWalkingSegment(int ignore) {
				Iterator<RouteSegment> iterator = getSegments().iterator();
				while (iterator.hasNext()) {
					RouteSegment segment = iterator.next();
					if (segment.getMode() != RouteSegment.RouteSegmentMode.WALK) {
						if (ignore == 0) {
							return segment;
						} else {
							// Counts down once for each non-walking leg skipped.
							ignore -= 1;
						}
					}
				}
				return null;
			}

		}

		public static class Endpoint {

            @SerializedName("name")
			String mName;

            @SerializedName("lat")
			double mLatitude;

            @SerializedName("lon")
			double mLongitude;

            /**
             * Raw stop id text, split by getCompanyId.
             */
            @SerializedName("stopId")
			String mStopInformation;

            /**
             * Subtracted between a leg's endpoints in RouteSegment.getNumStops.
             */
            @SerializedName("stopIndex")
			int mStopIndex;

			public Endpoint(String name, double latitude, double longitude, int stopIndex, String stopInformation) {
				mName = name;
				mLatitude = latitude;
				mLongitude = longitude;
				mStopIndex = stopIndex;
				mStopInformation = stopInformation;
			}

			public String getName() {
				return mName;
			}

			public void setName(String name) {
				mName = name;
			}

			public double getLatitude() {
				return mLatitude;
			}

			public void setLatitude(double latitude) {
				mLatitude = latitude;
			}

			public double getLongitude() {
				return mLongitude;
			}

			public void setLongitude(double longitude) {
				mLongitude = longitude;
			}

			public int getStopIndex() {
				return mStopIndex;
			}

			public void setStopIndex(int stopIndex) {
				mStopIndex = stopIndex;
			}

			/**
			 * Builds a new Location on each call, longitude first.
			 */
			public Location getLocation() {
				return Location.create(getLongitude(), getLatitude());
			}

			public String getStopInformation() {
				return mStopInformation;
			}

			public void setStopInformation(String stopInformation) {
				mStopInformation = stopInformation;
			}

			/**
			 * Takes the part after the first colon and returns what comes before its first dot:
			 * "A:12.34" gives "12"; no colon, or no dot after it, gives an empty string.
			 */
			public String getCompanyId() {
                String result = "";
                if (mStopInformation != null && mStopInformation.contains(":")) {
					String stopId = mStopInformation.substring(mStopInformation.indexOf(":") + 1);
                    if (stopId.contains(".")) {
                        result = stopId.substring(0, stopId.indexOf("."));
                    }
                }

				return result;
			}

		}

	}
}
