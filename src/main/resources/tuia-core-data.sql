-- system settings the core reads at start, at the engine's defaults where it has one (SystemConfigScheduler writes them to ZooKeeper for the engine, EsClient finds its
-- cluster by them), and those the engine's serving reads with none of its own; a key already held is left as it is
INSERT INTO tb_system_config (tuia_key, tuia_value, effective_date)
SELECT k.tuia_key, k.tuia_value, '2000-01-01' FROM (
  SELECT 'advert.single.repeat.days' AS tuia_key, '1' AS tuia_value UNION ALL
  SELECT 'advert.turns.put.count', '1' UNION ALL
  SELECT 'advert.turns.put.proportion', '1' UNION ALL
  SELECT 'app.privilege.all', '0' UNION ALL
  SELECT 'ocpc.enable.count', '1' UNION ALL
  SELECT 'ocpc.convert.min.price', '0' UNION ALL
  SELECT 'ocpc.click.min.price', '10' UNION ALL
  SELECT 'material.filter.consumer.count', '3' UNION ALL
  SELECT 'multiple.exposure.limit.count', '3' UNION ALL
  SELECT 'talrevex.cpc.floor.price', '0' UNION ALL
  SELECT 'talrevex.cpc.bid.rate', '0.94' UNION ALL
  SELECT 'tuia.thks.partake.count', '10' UNION ALL
  SELECT 'tuia.flow.distribution.rate', '0.5' UNION ALL
  SELECT 'tuia.newtrade.promote.tag', '' UNION ALL
  SELECT 'elasticsearch.cluster.server', '127.0.0.1:9300' UNION ALL
  SELECT 'elasticsearch.cluster.name', 'tuia-couponlog' UNION ALL
  SELECT 'advertiser.balance.days', '5' UNION ALL
  SELECT 'talrevex.free.advertiser', '' UNION ALL
  SELECT 'new.app.test.orientation.app.size', '5' UNION ALL
  SELECT 'advert.repeat.record.keep.days', '2' UNION ALL
  SELECT 'tuia.advert.single.repeat.hours', '24'
) k WHERE NOT EXISTS (SELECT 1 FROM tb_system_config c WHERE c.tuia_key = k.tuia_key);
