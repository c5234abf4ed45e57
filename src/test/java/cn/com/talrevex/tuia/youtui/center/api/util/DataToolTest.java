/*
 * Checks the static helpers of DataTool. They cover division rounded half up, text conversion that
 * treats blank text or the literal "null" as missing, lookups in ext-info JSON, ordering of
 * missions, and the new-user and first-day checks on an account. Every helper except the division
 * answers null input without throwing.
 */
package cn.com.talrevex.tuia.youtui.center.api.util;

import cn.com.talrevex.tuia.youtui.center.api.dto.consumer.UserAccountCenter;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.MissionDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Youtui data helpers: rounding division, "null"-aware conversion, mission ordering, new-user and first-day checks.
 */
class DataToolTest {

    /**
     * Only the three fields that missionComparator reads are set.
     */
    private static MissionDto mission(long id, int group, int sort) {
        MissionDto dto = new MissionDto();
        dto.setId(id);
        dto.setMissionGroup(group);
        dto.setMissionSort(sort);
        return dto;
    }

    /**
     * The mark drives isNewUser, and the creation date drives isFirstDay.
     */
    private static UserAccountCenter account(Integer mark, Date gmtCreate) {
        UserAccountCenter account = new UserAccountCenter();
        account.setMark(mark);
        account.setGmtCreate(gmtCreate);
        return account;
    }

    @Test
    void divisionRoundsHalfUpAndFailsOnZero() {
        // 5 / 2 = 2.5 rounds half up to 3; 4 / 3 ≈ 1.33 rounds down to 1.
        assertThat(DataTool.devide(5L, 2L)).isEqualTo(3L);
        assertThat(DataTool.devide(4L, 3L)).isEqualTo(1L);
        // A zero divisor is not guarded and raises ArithmeticException.
        assertThatThrownBy(() -> DataTool.devide(1L, 0L)).isInstanceOf(ArithmeticException.class);
    }

    @Test
    void blankOrNullTextIsSkippedByConvertAndMapPut() {
        assertThat(DataTool.<Integer>convert("12", Integer::valueOf)).isEqualTo(12);
        // The literal text "null" is treated as missing, so the converter never sees it and the
        // result is null.
        assertThat(DataTool.<Integer>convert("null", Integer::valueOf)).isNull();
        // Blank text yields the given default, 7, instead of null.
        assertThat(DataTool.<Integer>convert(" ", Integer::valueOf, 7)).isEqualTo(7);

        Map<String, String> map = new HashMap<>();
        map.put("k", "old");
        // mapPut takes the value before the key; a "null" or empty value leaves the existing entry
        // untouched.
        DataTool.mapPut(map, "null", "k");
        DataTool.mapPut(map, "", "k");
        assertThat(map).containsEntry("k", "old");
        DataTool.mapPut(map, "new", "k");
        assertThat(map).containsEntry("k", "new");
    }

    @Test
    void extInfoValueOrDefault() {
        assertThat(DataTool.getValueFromExtInfo("{\"a\":\"x\"}", "a", "d")).isEqualTo("x");
        // A missing key and empty JSON text both give the default "d".
        assertThat(DataTool.getValueFromExtInfo("{\"a\":\"x\"}", "b", "d")).isEqualTo("d");
        assertThat(DataTool.getValueFromExtInfo("", "a", "d")).isEqualTo("d");
    }

    @Test
    void missionsOrderByGroupThenSortThenId() {
        MissionDto a = mission(3, 1, 2);
        MissionDto b = mission(1, 2, 1);
        MissionDto c = mission(2, 1, 2);
        MissionDto d = mission(9, 1, 1);
        List<MissionDto> list = new ArrayList<>(Arrays.asList(a, b, c, d));

        // The order is group, then sort, then id, all ascending: d (group 1, sort 1), then c and a
        // (group 1, sort 2, ids 2 and 3), then b (group 2).
        list.sort(DataTool::missionComparator);

        assertThat(list).containsExactly(d, c, a, b);
        // Equal group, sort and id compare as 0 even for different objects.
        assertThat(DataTool.missionComparator(a, mission(3, 1, 2))).isZero();
    }

    @Test
    void newUserNeedsAMarkOfAtLeastOne() {
        // A mark of 1 or more counts as new; 0, a null mark or a null account do not.
        assertThat(DataTool.isNewUser(account(1, null))).isTrue();
        assertThat(DataTool.isNewUser(account(0, null))).isFalse();
        assertThat(DataTool.isNewUser(account(null, null))).isFalse();
        assertThat(DataTool.isNewUser(null)).isFalse();
    }

    @Test
    void firstDayMeansCreatedSinceLastMidnight() {
        assertThat(DataTool.isFirstDay(account(null, new Date()))).isTrue();
        // 25 hours ago always falls before the last midnight, whatever the time of the run.
        assertThat(DataTool.isFirstDay(account(null, new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25))))).isFalse();
        // A missing creation date or a null account is not a first day.
        assertThat(DataTool.isFirstDay(account(null, null))).isFalse();
        assertThat(DataTool.isFirstDay(null)).isFalse();
    }
}
