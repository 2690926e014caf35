package com.drarono.yilukuaipin.javabean.model;

import java.io.Serializable;
import java.util.List;

/**
 * The option lists of the job forms: each entry pairs a key, the id that is sent, with the value
 * that is shown. Salary ranges come per salary type (key "1" hourly, "2" daily, "3" monthly).
 */
public class ReleaseJobsConfigBean implements Serializable {

    private List<WorkYearBean> work_year;
    private List<TypeBean> type;
    private List<EducationBean> education;
    private List<SalaryTypeRangeBean> salary_type_range;

    public List<WorkYearBean> getWork_year() {
        return work_year;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public List<EducationBean> getEducation() {
        return education;
    }

    public List<SalaryTypeRangeBean> getSalary_type_range() {
        return salary_type_range;
    }

    public static class WorkYearBean implements Serializable {

        public String key;
        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class TypeBean implements Serializable {

        public String key;
        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class EducationBean implements Serializable {

        public String key;
        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class SalaryTypeRangeBean implements Serializable {

        public String key;
        private List<SalaryRangeBean> salary_range;

        public List<SalaryRangeBean> getSalary_range() {
            return salary_range;
        }

        /**
         * One bound of a range; ProUtil.initSalaryRange pairs each bound with the ones after it,
         * while key "0" pairs only with itself.
         */
        public static class SalaryRangeBean implements Serializable {

            public String key;
            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
