#!/usr/bin/env bash
# Part of the AWS backend stand-in: its TLS key and certificate for the hosts it plays, and a
# trust store holding that certificate (-Djavax.net.ssl.trustStore). Made at build time: keys.sh <build dir>
set -euo pipefail
out=$1
rm -f "$out/backend.p12" "$out/backend.crt" "$out/backend-trust.p12"
hosts=$(awk '!/^#/ { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' "$(dirname "$0")/hosts")
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
  -ext "SAN=$hosts,ip:127.0.0.1" -storetype PKCS12 -keystore "$out/backend.p12" -storepass changeit
keytool -exportcert -alias backend -keystore "$out/backend.p12" -storepass changeit -file "$out/backend.crt"
keytool -importcert -noprompt -alias backend -file "$out/backend.crt" -storetype PKCS12 \
  -keystore "$out/backend-trust.p12" -storepass changeit
