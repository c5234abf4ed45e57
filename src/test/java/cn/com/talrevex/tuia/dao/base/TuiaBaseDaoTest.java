/*
 * Pins both suffix rules of TuiaBaseDao: numeric ids by their remainder modulo 1024, order ids by
 * their last four characters.
 */
package cn.com.talrevex.tuia.dao.base;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The 1024-table suffix rules the engine's DAOs use for consumer and order tables.
 */
class TuiaBaseDaoTest {

    @Test
    void appIdSuffixIsTheRemainderOf1024PaddedToFourDigits() {
        TuiaBaseDao dao = new TuiaBaseDao();
        // 2050 % 1024 = 2 gives "0002", 1500 % 1024 = 476 gives "0476", and 1023 stays "1023".
        assertThat(dao.getTableSuffix(2050L)).isEqualTo("0002");
        assertThat(dao.getTableSuffix(1500L)).isEqualTo("0476");
        assertThat(dao.getTableSuffix(1023L)).isEqualTo("1023");
        // The map form puts the padded suffix under "tb_suffix", the key mapper SQL reads.
        assertThat(dao.getTb1024SuffixParamsMap(99L)).containsEntry("tb_suffix", "0099");
    }

    @Test
    void orderIdSuffixIsItsLastFourDigitsWhenInRange() {
        assertThat(TuiaBaseDao.getTb1024SuffixParamsMap("abc0042")).containsEntry("tb_suffix", "0042");
        // "1025" is beyond 1023, "12" has fewer than four characters and "xyz" is not numeric;
        // each gives null instead of a map.
        assertThat(TuiaBaseDao.getTb1024SuffixParamsMap("abc1025")).isNull();
        assertThat(TuiaBaseDao.getTb1024SuffixParamsMap("12")).isNull();
        assertThat(TuiaBaseDao.getTb1024SuffixParamsMap("abcdxyz")).isNull();
    }
}
