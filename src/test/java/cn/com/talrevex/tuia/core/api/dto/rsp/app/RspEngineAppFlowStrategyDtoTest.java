/*
 * getValidPeriodList flattens the stored validPeriod JSON into one ValidPeriodDto per hour range.
 * The JSON is a list of weekdays, each with a list of ranges, and the results keep the weekday and
 * the hours as the strings given.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.app;

import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspEngineAppFlowStrategyDto.ValidPeriodDto;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

/**
 * The engine reads an app's free-delivery schedule from the stored JSON, one window per time range.
 */
class RspEngineAppFlowStrategyDtoTest {

    @Test
    void everyTimeRangeOfEveryWeekdayBecomesOneWindow() {
        RspEngineAppFlowStrategyDto strategy = new RspEngineAppFlowStrategyDto();
        // Weekday 1 has two ranges and weekday 6 has one all-day range. That gives three windows,
        // in input order.
        strategy.setValidPeriod("[{\"week\":1,\"time\":[{\"startHour\":\"08\",\"endHour\":\"12\"},"
                + "{\"startHour\":\"14\",\"endHour\":\"18\"}]},{\"week\":6,\"time\":[{\"startHour\":\"00\",\"endHour\":\"24\"}]}]");

        List<ValidPeriodDto> windows = strategy.getValidPeriodList();

        assertThat(windows).extracting(ValidPeriodDto::getWeek, ValidPeriodDto::getHourBegin, ValidPeriodDto::getHourEnd)
                .containsExactly(tuple(1, "08", "12"), tuple(1, "14", "18"), tuple(6, "00", "24"));
    }

    @Test
    void blankScheduleGivesNoWindows() {
        RspEngineAppFlowStrategyDto strategy = new RspEngineAppFlowStrategyDto();
        // A blank schedule gives an empty list rather than a parse error. This case is read
        // through getValidPeriodDtoList, a different getter from the one the first test uses.
        strategy.setValidPeriod(" ");

        assertThat(strategy.getValidPeriodDtoList()).isEmpty();
    }
}
