#!/bin/bash
# Stand-in for the newer restic the app ships as its binary: hands every call to Debian's /usr/bin/restic (0.14),
# adding the two things the app uses that 0.14 lacks. `-o sftp.args=ARGS` becomes
# `-o sftp.command="ssh [-p PORT] [-l USER] ARGS HOST -s sftp"` for the -r repository (sftp:[user@]host:/path or
# sftp://[user@]host[:port]//path); RESTIC_REST_USERNAME and RESTIC_REST_PASSWORD go into a rest: URL as user:password@.
repo=
prev=
for arg in "$@"; do
    [ "$prev" = -r ] && repo=$arg
    prev=$arg
done

# Percent-encodes a URL's user or password.
encode() {
    local LC_ALL=C s=$1 out= c i
    for ((i = 0; i < ${#s}; i++)); do
        c=${s:i:1}
        case $c in
            [A-Za-z0-9._~-]) out+=$c ;;
            *) printf -v c '%%%02X' "'$c"; out+=$c ;;
        esac
    done
    printf '%s' "$out"
}

args=()
while [ $# -gt 0 ]; do
    if [ "$1" = -o ] && [[ $2 == sftp.args=* ]]; then
        server=${repo#sftp:}
        port=
        if [[ $server == //* ]]; then
            server=${server#//}
            server=${server%%/*}
            [[ $server == *:* ]] && port=${server##*:} && server=${server%:*}
        else
            server=${server%%:*}
        fi
        user=
        [[ $server == *@* ]] && user=${server%@*} && server=${server##*@}
        args+=(-o "sftp.command=ssh${port:+ -p $port}${user:+ -l $user} ${2#sftp.args=} $server -s sftp")
        shift 2
    elif [ "$1" = -r ] && [[ $2 == rest:http*://* ]] && [ -n "$RESTIC_REST_USERNAME" ]; then
        url=${2#rest:}
        login=$(encode "$RESTIC_REST_USERNAME"):$(encode "$RESTIC_REST_PASSWORD")@
        args+=(-r "rest:${url%%://*}://$login${url#*://}")
        shift 2
    else
        args+=("$1")
        shift
    fi
done
exec /usr/bin/restic "${args[@]}"
