-- The shop's customers with their language, territory and time zone, and a few samples.
DROP TABLE IF EXISTS ext_user_profile;
DROP TABLE IF EXISTS customers;

CREATE TABLE customers (
  customer_id   INT PRIMARY KEY,
  cust_email    VARCHAR(100) NOT NULL UNIQUE,
  nls_language  VARCHAR(10),
  nls_territory VARCHAR(30)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE ext_user_profile (
  customer_id INT PRIMARY KEY REFERENCES customers (customer_id),
  timezone    VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

INSERT INTO customers VALUES
  (1, 'john.smith@example.com', 'us', 'AMERICA'),
  (2, 'hans.meier@example.com', 'd', 'GERMANY'),
  (3, 'li.wei@example.com', 'zhs', 'CHINA'),
  (4, 'marie.dupont@example.com', 'f', 'FRANCE');

INSERT INTO ext_user_profile VALUES
  (1, 'America/New_York'),
  (2, 'Europe/Berlin'),
  (3, 'Asia/Shanghai'),
  (4, 'Europe/Paris');
