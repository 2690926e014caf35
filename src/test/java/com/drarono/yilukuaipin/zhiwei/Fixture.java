package com.drarono.yilukuaipin.zhiwei;

import static org.junit.Assert.assertEquals;

import com.drarono.yilukuaipin.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import stubs.api.State;

/** Server data the jobs screens read, set up the way the app's own calls make it. */
final class Fixture {

    private Fixture() {
    }

    /** Logs in (the app is left logged in as this user) and returns the user's id. */
    static int login(String mobile, int identity) {
        return TestServer.login(mobile, identity).get("id").getAsInt();
    }

    /** Posts a job as the logged-in recruiter (as the posting screen sends it) and returns its id. */
    static int postJob(String jcateId, int type, String salaryRemarks, String describe, int isReplace) {
        JsonObject body = new JsonObject();
        body.addProperty("job_id", 0);
        body.addProperty("type", String.valueOf(type));
        body.addProperty("jcate_id", jcateId);
        body.addProperty("salary_type", "3");
        body.addProperty("salary_min", "5000");
        body.addProperty("salary_max", "8000");
        body.addProperty("salary_remarks", salaryRemarks);
        body.addProperty("work_year", "2");
        body.addProperty("education", "2");
        body.addProperty("describe", describe);
        JsonArray tags = new JsonArray();
        tags.add("包吃住");
        body.add("tags", tags);
        body.addProperty("is_replace", isReplace);
        if (isReplace == 1) {
            body.addProperty("replace_company_name", "外包合作工厂");
            body.addProperty("replace_company_address", "杭州市西湖区");
            body.addProperty("replace_company_introduce", "一家工厂");
        }
        assertEquals("200", TestServer.postJson("/app/v1/ejob/add", TestServer.token(), body).get("code").getAsString());
        List<JsonObject> jobs = TestServer.get().state.table("jobs");
        return jobs.get(jobs.size() - 1).get("id").getAsInt();
    }

    /** A seeker's résumé (with an attachment) and one job intention, as the résumé screens keep them; returns the intention's id. */
    static int intention(int userId, String name, String cateId, String cateName, String... tags) {
        State state = TestServer.get().state;
        if (state.table("resumes").stream().noneMatch(r -> r.get("user_id").getAsInt() == userId)) {
            JsonObject resume = new JsonObject();
            resume.addProperty("user_id", userId);
            resume.addProperty("name", name);
            resume.addProperty("mobile", "1391000" + String.format("%04d", userId));
            resume.addProperty("entry_year", "3");
            resume.addProperty("evaluate", name + "的自我评价");
            resume.addProperty("enclosure", TestServer.get().baseUrl() + "/files/cv-" + userId + ".pdf");
            state.insert("resumes", resume);
        }
        JsonObject cate = new JsonObject();
        cate.addProperty("user_id", userId);
        cate.addProperty("cate_id", cateId);
        cate.addProperty("cate_name", cateName);
        cate.addProperty("expect_salary_min", "5000");
        cate.addProperty("expect_salary_max", "8000");
        cate.addProperty("expect_salary_remarks", "5K-8K");
        cate.addProperty("describe", "");
        JsonArray tagArray = new JsonArray();
        for (String tag : tags) {
            tagArray.add(tag);
        }
        cate.add("tags", tagArray);
        return state.insert("seeker_cates", cate).get("id").getAsInt();
    }
}
