/*
 * Holds the parsed match-list response, which nests the matches two levels deep as data.data. Each
 * DataDTO is one match, with every field a string, including the 90-minute scores. The classes
 * have no setters, so the fields are filled by the deserializer, and their names are the same keys
 * the tests serve.
 */
package com.calsatro.gqtys.NetWork.respond;

import java.util.List;

/**
 * 赛事列表接口的返回：{"data":{"data":[赛事, ...]}}
 */
public class HomeData {
    /**
     * Null when the response has no data object.
     */
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public static class DataDTOX {
        /**
         * Can be null, for example when the day's list is served as null.
         */
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO {
            private String league_short_name;
            private String date;
            private String status;
            private String host_team_name;
            private String host_team_logo;
            /**
             * The scores are strings, so HomeDownAdapter joins them as text rather than adding
             * them.
             */
            private String host_score_90;
            private String guest_team_name;
            private String guest_team_logo;
            private String guest_score_90;

            public String getLeague_short_name() {
                return league_short_name;
            }

            public String getDate() {
                return date;
            }

            public String getStatus() {
                return status;
            }

            public String getHost_team_name() {
                return host_team_name;
            }

            public String getHost_team_logo() {
                return host_team_logo;
            }

            public String getHost_score_90() {
                return host_score_90;
            }

            public String getGuest_team_name() {
                return guest_team_name;
            }

            public String getGuest_team_logo() {
                return guest_team_logo;
            }

            public String getGuest_score_90() {
                return guest_score_90;
            }
        }
    }
}
