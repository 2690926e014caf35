package com.drarono.yilukuaipin.main;

import com.drarono.yilukuaipin.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Server data the start and main-shell tests set up. */
final class Shell {

    private Shell() {
    }

    /** A listed job of the recruiter, as the posting screen leaves it on the server. */
    static JsonObject job(int recruiterId, String name) {
        JsonObject job = new JsonObject();
        job.addProperty("user_id", recruiterId);
        job.addProperty("status", 1);
        job.addProperty("publish_time", "2024-05-01");
        job.addProperty("type", 1);
        job.addProperty("jcate_id", 111);
        job.addProperty("jcate_name", name);
        job.addProperty("salary_type", 3);
        job.addProperty("salary_min", 6000);
        job.addProperty("salary_max", 9000);
        job.addProperty("salary_remarks", "6000-9000元/月");
        job.addProperty("work_year", 0);
        job.addProperty("education", 0);
        job.addProperty("describe", "负责车间焊接");
        JsonArray tags = new JsonArray();
        tags.add("五险一金");
        job.add("tags", tags);
        job.addProperty("is_replace", 0);
        return job;
    }

    /** A recruiter's user row filled as the company profile leaves it, in a city at a place. */
    static void company(JsonObject user, String companyName, String cityCode, String lng, String lat) {
        JsonObject row = TestServer.get().state.find("users", user.get("id").getAsInt());
        row.addProperty("company_name", companyName);
        row.addProperty("company_address", "文三路90号");
        row.addProperty("nickname", "王经理");
        row.addProperty("city_code", cityCode);
        row.addProperty("lng", lng);
        row.addProperty("lat", lat);
        row.addProperty("fill_status", 3);
    }
}
