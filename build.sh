#!/usr/bin/env bash
# One command from a clean checkout: installs Debian's aapt if missing, then builds and runs
# the Robolectric tests. Extra arguments go to Maven (e.g. ./build.sh -Dtest=SplashScreenTest).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null ||
   [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sudo=; [ "$(id -u)" = 0 ] || sudo=sudo
  $sudo apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq aapt android-framework-res unzip
fi
# the tests' backend stand-in listens on port 443 (Amplify's realtime URL carries no port)
if [ "$(id -u)" != 0 ] && [ "$(cat /proc/sys/net/ipv4/ip_unprivileged_port_start 2>/dev/null || echo 1024)" -gt 443 ]; then
  sudo sysctl -q -w net.ipv4.ip_unprivileged_port_start=443
fi
exec mvn -B clean verify "$@"
