#!/bin/sh
# Builds target/noplugin.jar against the stand-ins in stubs/, then checks the plug-in's jobs.
set -e
export LC_ALL=C.UTF-8
rm -rf target
javac -d target/stubs $(find stubs -name '*.java')
javac -cp target/stubs -d target/classes $(find src/main/java -name '*.java')
jar cf target/noplugin.jar -C target/classes . -C src/main/resources .
check() {
   out=$(printf '/Bukkit:PL x\n/help\n/\n' | java -cp target/stubs:target/noplugin.jar org.bukkit.Server "$1" PL help)
   [ "$out" = "$2" ] || { echo "$out"; exit 1; }
}
check player '[help]
§cUnknown command. Type "/help" for help.
Ran /help
Ran /'
check op '[PL, help]
Ran /Bukkit:PL x
Ran /help
Ran /'
echo '2 passed, 0 failed'
