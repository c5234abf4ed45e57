-- Tables of the core (advertiser management), made at its start when missing (spring.datasource.schema).
SELECT 1;
