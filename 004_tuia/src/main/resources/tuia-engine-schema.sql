-- Tables of the engine (ad serving), made at its start when missing (spring.datasource.schema).
SELECT 1;
