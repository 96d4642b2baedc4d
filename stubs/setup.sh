#!/usr/bin/env bash
# Test set-up, not part of the library. Installs (where missing) and starts a MariaDB server on
# this machine with an empty test database and user, and makes the self-signed certificate that
# the AWS stand-in (stubs/scala) serves, with the trust store the test JVM is given (pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."

if ! command -v mariadbd >/dev/null; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
  service mariadb start >/dev/null
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS cleartest;
  CREATE USER IF NOT EXISTS 'clear'@'localhost' IDENTIFIED BY 'clear';
  GRANT ALL ON cleartest.* TO 'clear'@'localhost';"

certs=target/stubs
if [ ! -f $certs/truststore.p12 ]; then
  mkdir -p $certs
  keytool -genkeypair -keystore $certs/keystore.p12 -storetype PKCS12 -storepass changeit \
    -alias aws -keyalg RSA -keysize 2048 -validity 30 -dname CN=aws-stand-in \
    -ext SAN=dns:kms.us-east-1.amazonaws.com,dns:email.us-east-1.amazonaws.com,dns:*.s3.amazonaws.com
  keytool -exportcert -keystore $certs/keystore.p12 -storepass changeit -alias aws -file $certs/aws.crt
  keytool -importcert -noprompt -keystore $certs/truststore.p12 -storetype PKCS12 -storepass changeit \
    -alias aws -file $certs/aws.crt
fi
