#!/usr/bin/env bash
# Stand-in for a desktop with Chrome: installs Debian's chromium and chromium-driver and makes the
# browser start headless and without the sandbox, since here everything runs as root with no display.
# chromedriver starts /usr/lib/chromium/chromium itself, so that binary is diverted to chromium.real
# and replaced by a script that adds the flags. A second run changes nothing.
set -euo pipefail
if ! command -v chromedriver >/dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y chromium chromium-driver
fi
if [ ! -e /usr/lib/chromium/chromium.real ]; then
	dpkg-divert --local --rename --divert /usr/lib/chromium/chromium.real --add /usr/lib/chromium/chromium
	printf '#!/bin/sh\nexec /usr/lib/chromium/chromium.real --headless --no-sandbox --disable-gpu --disable-dev-shm-usage "$@"\n' > /usr/lib/chromium/chromium
	chmod 755 /usr/lib/chromium/chromium
fi
