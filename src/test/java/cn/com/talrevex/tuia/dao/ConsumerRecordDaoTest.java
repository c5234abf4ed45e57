/*
 * Writes a consumer's launch records through the DAO, then checks its grouped and plain reads and
 * the service history built on the same table. Each test deletes the consumer's rows first. Every
 * row gets account 5, app 3 and the same json, so the tests differ only in advert and date.
 */
package cn.com.talrevex.tuia.dao;

import cn.com.talrevex.tuia.EngineApplication;
import cn.com.talrevex.tuia.dao.engine.ConsumerRecordDAO;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.service.ConsumerRecordSerivce;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.entry;

/**
 * A user's launch records: written by the engine, counted per advert and read back for the repeat-launch rules.
 */
@SpringBootTest(classes = EngineApplication.class, properties = "spring.config.name=tuia-engine")
class ConsumerRecordDaoTest {

    /**
     * Fixed consumer id; all rows written here belong to it.
     */
    private static final long CONSUMER = 880001L;

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private ConsumerRecordDAO consumerRecordDAO;
    @Autowired
    private ConsumerRecordSerivce consumerRecordSerivce;

    @Test
    void launchesAreCountedPerAdvertOfTheDay() {
        jdbc.update("DELETE FROM tb_consumer_interactive_record WHERE consumer_id = ?", CONSUMER);
        Date now = new Date();
        // Two launches of advert 11 and one of 12, all now.
        add(11L, now);
        add(11L, now);
        add(12L, now);

        // Maps advert id to its number of launches on the day of now.
        Map<Long, Integer> counts = consumerRecordDAO.selectAdvertIdNumGroup(CONSUMER, now);
        assertThat(counts).containsEntry(11L, 2).containsEntry(12L, 1).hasSize(2);
        // Every row carries account 5, so the advert-and-account read yields only that account.
        assertThat(consumerRecordDAO.selectAdvertAndAccount(CONSUMER, now)).extracting("accountId").containsOnly(5L);
        // With a window of 1 all three rows written just now come back, each with its json
        // unchanged.
        assertThat(consumerRecordDAO.selectInteractiveRecordHours(CONSUMER, 1)).hasSize(3)
                .allSatisfy(r -> assertThat(r.getJson()).isEqualTo("{\"rt\":\"tag\"}"));
        // An unknown consumer gives an empty list, not null.
        assertThat(consumerRecordDAO.selectInteractiveRecord(CONSUMER + 1)).isEmpty();
    }

    @Test
    void theHistoryCountsEveryDayOfTheWindowAndKeepsTheDspViewsApart() {
        jdbc.update("DELETE FROM tb_consumer_interactive_record WHERE consumer_id = ?", CONSUMER);
        // One day in milliseconds.
        long day = 86_400_000L;
        // Advert 11 yesterday and today, advert 12 three days back.
        add(11L, new Date(System.currentTimeMillis() - day));
        add(11L, new Date());
        add(12L, new Date(System.currentTimeMillis() - 3 * day));
        // Marks today's row with dspId 7, so the service must treat it as a DSP view.
        jdbc.update("UPDATE tb_consumer_interactive_record SET json = '{\"dspId\":7}' WHERE consumer_id = ? AND DATE(cur_date) = CURDATE()", CONSUMER);
        ObtainAdvertReq req = new ObtainAdvertReq();
        req.setConsumerId(CONSUMER);
        Map<String, Integer> dspViews = new HashMap<>();

        // With a window of 2 advert 12 falls outside; of advert 11's two rows only yesterday's
        // counts, giving 1, while today's DSP row goes to dspViews under "7;11" instead.
        assertThat(consumerRecordSerivce.getHistoryAdvertTimes(req, 2, dspViews)).containsOnly(entry(11L, 1));
        assertThat(dspViews).containsOnly(entry("7;11", 1));
    }

    /**
     * Writes one record for the test consumer and checks that exactly one row was inserted.
     */
    private void add(Long advertId, Date curDate) {
        ConsumerInteractiveRecordDO record = new ConsumerInteractiveRecordDO();
        record.setConsumerId(CONSUMER);
        record.setAdvertId(advertId);
        record.setAccountId(5L);
        record.setAppId(3L);
        record.setCurDate(curDate);
        record.setJson("{\"rt\":\"tag\"}");
        assertThat(consumerRecordDAO.addConsumerInteractiveRecord(record)).isEqualTo(1);
    }
}
