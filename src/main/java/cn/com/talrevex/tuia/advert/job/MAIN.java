/*
 * Prints, one per line, the start and end day strings of the window that execute computes: fifteen
 * days ago and yesterday.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;

public class MAIN {

    public static void main(String[] args) {

        Date startDate = DateUtils.daysAddOrSub(new Date(), -15);
        Date endDate = DateUtils.daysAddOrSub(new Date(), -1);
        String startDateStr = DateUtils.getDayStr(startDate);
        String endDateStr = DateUtils.getDayStr(endDate);
        System.out.println(startDateStr);
        System.out.println(endDateStr);
    }

}
